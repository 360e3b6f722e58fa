/*
 * Holds a list of entered texts in sorted order and adds the field's text when the button is
 * pressed. Text is added as typed, so an empty field adds an empty entry.
 */
package Network;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/** Opened from the main window (Alat): entries added here are listed in case-insensitive order. */
final class Source extends JFrame {

    final DefaultListModel<String> items = new DefaultListModel<>();
    final JTextField itemField = new JTextField(12);
    final JButton addButton = new JButton("Tambah");

    Source() {
        super("Source");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addButton.addActionListener(e -> addItem(itemField.getText()));
        JPanel components = new JPanel();
        components.add(itemField);
        components.add(addButton);
        add(components, BorderLayout.NORTH);
        add(new JScrollPane(new JList<>(items)), BorderLayout.CENTER);
        setSize(300, 250);
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    void addItem(String item) {
        // Each add copies every current entry, appends the new one, sorts the whole list with the
        // frame's comparator, then clears and refills the model. The order therefore holds after
        // every add, at the cost of a full re-sort each time.
        List<String> sorted = new ArrayList<>(Collections.list(items.elements()));
        sorted.add(item);
        sorted.sort(new CaseInsensitiveComparator(this));
        items.clear();
        items.addAll(sorted);
    }
}
