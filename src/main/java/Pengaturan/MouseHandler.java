/*
 * Passes each mouse click to the static ButtonPanel.handleClick, together with the panel captured
 * at construction.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseHandler extends MouseAdapter
{
    private ButtonPanel panel;

    MouseHandler( final ButtonPanel panel) 
    {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked( final MouseEvent e) 
    {
        ButtonPanel.handleClick(this.panel, e);
    }
}
