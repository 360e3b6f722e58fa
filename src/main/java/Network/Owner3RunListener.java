package Network;

/**
 * Forwards every action event, unchanged, to Owner3.showRunCommand with the stored owner.
 */
final class Owner3RunListener implements java.awt.event.ActionListener {
    private Owner3 owner;

    Owner3RunListener(Owner3 owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner3.showRunCommand(owner, event);
    }
}
