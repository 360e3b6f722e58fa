package Network;

/**
 * Forwards every action event, unchanged, to Owner2.showRunCommand with the stored owner.
 */
final class Owner2RunListener implements java.awt.event.ActionListener {
    private Owner2 owner;

    Owner2RunListener(Owner2 owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner2.showRunCommand(owner, event);
    }
}
