package Network;

/**
 * Forwards every action event, unchanged, to Owner.access$400 with the stored owner.
 */
final class Action400Listener implements java.awt.event.ActionListener {
    private Owner owner;

    Action400Listener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner.access$400(owner, event);
    }
}
