/*
 * Builds a new DisplayHarga and makes it visible each time run is called.
 */
package Pengaturan;

public final class JalankanDisplayHarga implements Runnable
{
        public final void run()
    {
                DisplayHarga displayharga = new DisplayHarga();
                displayharga.setVisible(true);
    }
}
