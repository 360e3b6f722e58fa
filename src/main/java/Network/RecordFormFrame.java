package Network;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * JFrame is Serializable, so this silences the warning about the class declaring no
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public final class RecordFormFrame extends JFrame {

    String message;

    private JLabel titleLabel;
    private JButton saveButton;
    private JButton cancelButton;
    /**
     * Fields without private are package-private, so other classes in Network can reach and change
     * these widgets directly.
     */
    JComboBox typeComboBox;
    JComboBox statusComboBox;
    JTextField nameField;
 
    JTextArea notesArea;
  
    JXDatePicker datePicker;
    JFormattedTextField amountField;
   
	private JLabel dateLabel;
    
    private JLabel nameLabel;
    
    private JLabel typeLabel;
    
    private JLabel statusLabel;
    
    private JRadioButton enabledRadio;
 
    private JScrollPane notesScroll;
    
    JLabel amountLabel;
    
    private JPanel buttonPanel;
    private JButton closeButton;

}
