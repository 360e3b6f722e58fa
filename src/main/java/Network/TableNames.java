/*
 * One shared constant holding the name of the goods table.
 */
package Network;

public class TableNames {
    public static final String BARANG = "dBarang";
}
