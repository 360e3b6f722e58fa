/*
 * A table model listener whose tableChanged does nothing, so table changes get no reaction from
 * it.
 */
package Network;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class NoOpTableModelListener
implements TableModelListener {
    @Override
    public final void tableChanged(TableModelEvent event) {
    }
}
