package Network;

/**
 * Forwards every action event, unchanged, to Owner2.showRunCommand with the stored owner.
 */
final class Action7100Listener implements java.awt.event.ActionListener {
    private Owner2 owner;

    Action7100Listener(Owner2 owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner2.showRunCommand(owner, event);
    }
}
