package Network;

/**
 * Only mouse clicks reach Owner4.showClickCount; other mouse events use MouseAdapter's empty defaults.
 */
final class Owner4ClickListener extends java.awt.event.MouseAdapter {
    private Owner4 owner;

    Owner4ClickListener(Owner4 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseClicked(java.awt.event.MouseEvent event) {
        Owner4.showClickCount(owner, event);
    }
}
