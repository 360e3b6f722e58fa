package Network;

/**
 * Forwards every action event, unchanged, to Owner.reportAction with the stored owner.
 */
final class OwnerButtonTwoListener implements java.awt.event.ActionListener {
    private Owner owner;

    OwnerButtonTwoListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner.reportAction(owner, event);
    }
}
