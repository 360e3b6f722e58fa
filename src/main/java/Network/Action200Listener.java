package Network;

/**
 * Forwards every action event, unchanged, to Owner.access$200 with the stored owner.
 */
final class Action200Listener implements java.awt.event.ActionListener {
    private Owner owner;

    Action200Listener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner.access$200(owner, event);
    }
}
