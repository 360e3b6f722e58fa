package Network;

/**
 * Forwards every action event, unchanged, to Owner.reportAction with the stored owner.
 */
final class OwnerButtonOneListener implements java.awt.event.ActionListener {
    private Owner owner;

    OwnerButtonOneListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        Owner.reportAction(owner, event);
    }
}
