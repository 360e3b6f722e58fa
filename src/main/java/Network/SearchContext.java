package Network;

// The search text of the pending-invoice lookup (PosForm).
class SearchContext {
    static String searchText = "";
}
