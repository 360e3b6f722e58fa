package Network;

// Which debt is being paid in PaymentForm: "hutang" or "piutang".
class TransactionContext {
    static String remainingDescription = "";
}
