/*
 * Tests the network editor through its click handling and through the tab-separated text it
 * reports for a network. That text has one "node" line per node with name, x and y, and one "link"
 * line per link. editorWithLink builds the shared starting network, and each test runs on the
 * event thread and disposes the editors it makes.
 */
package Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The network editor (Alat "Network"). */
public class NetworkEditorTest {

    /**
     * As the expected texts show, this leaves node N1 at (50,50), node N2 at (200,100), and a link
     * written as N2 then N1. The link is drawn with the toggle button selected, by clicking the
     * second point and then the first.
     */
    private static Network editorWithLink() {
        Network editor = new Network();
        editor.click(new Point(50, 50));
        editor.jToggleButton1.setSelected(true);
        editor.click(new Point(200, 100));
        editor.click(new Point(50, 50));
        return editor;
    }

    @Test
    public void savedNetworkOpensTheSame() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                Network editor = editorWithLink();
                // A temporary file, removed on exit, holds the saved network so that a second
                // editor can read it back.
                File file = File.createTempFile("p8-network", ".txt");
                file.deleteOnExit();
                editor.save(file);
                Network other = new Network();
                other.open(file);
                assertEquals("node\tN1\t50\t50\nnode\tN2\t200\t100\nlink\tN2\tN1\n", other.text());
                editor.dispose();
                other.dispose();
            } catch (Exception e) {
                // The Runnable cannot throw checked exceptions, so save and open failures are
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /** A file whose link names a missing node is refused; the network being edited and its undo stay. */
    @Test
    public void fileWithALinkToAMissingNodeIsRefused() throws Exception {
        File file = File.createTempFile("p8-network", ".txt");
        file.deleteOnExit();
        // A node A and a link from A to B, where B is never declared, so open must refuse the file
        // with the message naming both ends.
        java.nio.file.Files.write(file.toPath(), "node\tA\t10\t10\nlink\tA\tB\n".getBytes());
        SwingUtilities.invokeAndWait(() -> {
            Network editor = editorWithLink();
            String before = editor.text();
            try {
                editor.open(file);
                // Reaching this line means the file was accepted.
                throw new AssertionError("opened");
            } catch (IllegalArgumentException | java.io.IOException refused) {
                assertEquals("node tidak ada: A - B", refused.getMessage());
            }
            // The refused file changed nothing, and undo still removes the link made before,
            // leaving just the two nodes.
            assertEquals(before, editor.text());
            editor.eventEditUndo(null);
            assertEquals("node\tN1\t50\t50\nnode\tN2\t200\t100\n", editor.text());
            editor.dispose();
        });
    }

    @Test
    public void undoAndRedoOfDelete() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Network editor = editorWithLink();
            String before = editor.text();
            // Deleting removes N1 together with the link that used it, and undo followed by redo
            // gives the same result again.
            editor.eventEditDelete(null);
            assertEquals("node\tN2\t200\t100\n", editor.text());
            editor.eventEditUndo(null);
            assertEquals(before, editor.text());
            editor.eventEditRedo(null);
            assertEquals("node\tN2\t200\t100\n", editor.text());
            editor.dispose();
        });
    }

    @Test
    public void renameInDialogFollowsTheLinks() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Network editor = editorWithLink();
            NetworkDialog dialog = new NetworkDialog(editor);
            dialog.panel.field.setText("Router");
            // The dialog's check box starts selected, and with it the new name replaces N1 in the
            // link line as well.
            assertTrue(dialog.panel.checkBox.isSelected());
            NetworkPanel.applyNameAndClose(dialog.panel, null);
            assertEquals("node\tRouter\t50\t50\nnode\tN2\t200\t100\nlink\tN2\tRouter\n", editor.text());
            editor.dispose();
        });
    }
}
