package Network;

/** Names of the cash table: the transaction-code menu key and the table the entries are stored in. */
final class Tables {
    static final String ID_TABLE = "Cashflow";
    static final String DATA_TABLE = "tCashflow";
}
