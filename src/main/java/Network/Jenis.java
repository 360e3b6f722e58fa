package Network;

// The kind of list now shown ("Penjualan", "Hutang", "Piutang", ...), which ZebraCellRenderer colours by.
class Jenis {
    static String label = "";
}
