/*
 * Keeps a NetworkPanel's label in step with its text: every document event resets the label to the
 * wrapped current text and ticks the panel's check box when the text is non-empty. It reaches into
 * the panel's label and checkBox fields directly.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextChangeSyncListener 
            implements DocumentListener //listener to sync results
        {
            
            private NetworkPanel owner;
            
            TextChangeSyncListener(NetworkPanel owner)
            {
                this.owner = owner;
            }
            
            
            
            //insert in text changes the output
            @Override
            public final void insertUpdate(DocumentEvent e)
            {
                // Concatenating with the empty string yields a String even if currentText returns
                // null, which then shows as null.
                owner.label.setText(ReportUtils.wrap("" + owner 
                                             .currentText()));
                // The box is only ever ticked here, never cleared, so deleting all text leaves it
                // selected.
                if(owner.textLength()>0)
                    owner.checkBox.setSelected(true);
            }
              //sync with char changes
            @Override
            public final void removeUpdate(DocumentEvent e)
            {
                owner.label.setText(ReportUtils.wrap("" + owner 
                                             .currentText()));
                if(owner.textLength()>0)
                    owner.checkBox.setSelected(true);
            }
              //sync with attribute changes
            @Override
            public final void changedUpdate(DocumentEvent e)
            {
                owner.label.setText(ReportUtils.wrap("" + owner 
                                             .currentText()));
                if(owner.textLength()>0)
                    owner.checkBox.setSelected(true);
                
            }
        }
