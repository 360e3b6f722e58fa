package Network;

/**
 * Forwards every action event, unchanged, to Owner3.showRunCommand with the stored owner.
 */
final class Action500Listener implements java.awt.event.ActionListener {
    private Owner3 owner;

    Action500Listener(Owner3 owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner3.showRunCommand(owner, event);
    }
}
