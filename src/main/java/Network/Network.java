/*
 * Keeps a network as shared state: named node positions, links stored as pairs of node names, and
 * one selected name, all drawn by paintNetwork. Canvas clicks go through click(), and the menu,
 * toolbar and dialog handlers call the event methods or rename(). Every edit first calls change(),
 * which pushes a text snapshot onto the undo stack. Undo, redo, open and delete-all then rebuild
 * the whole state from such a text through load(). Saving, opening and export write their outcome
 * or error to the status label.
 */
package Network;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * Network editor: nodes and the links between them. A click on the drawing adds a node or selects the node under it;
 * with "Hubungkan" on, clicking a second node links it to the selected one. File: open, save (text, one node or link a
 * line), export the drawing as PNG, exit; Edit: undo, redo, delete the selected node, delete all. The toolbar repeats
 * them.
 */
public class Network extends JFrame {

    /**
     * Node radius in pixels, used both for hit testing and for drawing, so a click within 12
     * pixels of a centre hits that node.
     */
    static final int R = 12;
    /**
     * Insertion order fixes the order of saved lines and of drawing, and nodeAt returns the
     * earliest-added node where circles overlap.
     */
    final Map<String, Point> nodes = new LinkedHashMap<>();
    /**
     * Each entry is {fromName, toName}; both names must be keys of nodes, because paintNetwork
     * looks their points up.
     */
    final List<String[]> links = new ArrayList<>();
    /**
     * Name of the selected node, or null when none is selected.
     */
    String selected;
    final JToggleButton jToggleButton1 = new JToggleButton("Hubungkan");
    final JLabel statusLabel = new JLabel(" ");
    /**
     * Stacks of whole-network text snapshots; push and pop both work at the head.
     */
    private final Deque<String> undo = new ArrayDeque<>(), redo = new ArrayDeque<>();
    private final JPanel canvas = new JPanel() {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            // The same drawing routine is used by exportImage, so the PNG matches the screen.
            paintNetwork((Graphics2D) g);
        }
    };

    public Network() {
        super("Editor Jaringan");
        JMenuBar menuBar = new JMenuBar();
        JMenu file = new JMenu("File"), edit = new JMenu("Edit");
        item(file, "Buka").addActionListener(new FileOpenListener(this));
        item(file, "Simpan").addActionListener(new FileSaveListener(this));
        item(file, "Ekspor gambar").addActionListener(new FileImageExportListener(this));
        item(file, "Keluar").addActionListener(new FileExitListener(this));
        item(edit, "Undo").addActionListener(new EditUndoListener(this));
        item(edit, "Redo").addActionListener(new EditRedoListener(this));
        item(edit, "Hapus").addActionListener(new EditDeleteListener(this));
        item(edit, "Hapus semua").addActionListener(new EditDeleteAllListener(this));
        menuBar.add(file);
        menuBar.add(edit);
        setJMenuBar(menuBar);
        JToolBar toolBar = new JToolBar();
        button(toolBar, "Buka").addMouseListener(new ToolbarOpenClickListener(this));
        button(toolBar, "Simpan").addMouseListener(new ToolbarSaveClickListener(this));
        button(toolBar, "Ekspor").addMouseListener(new ToolbarExportClickListener(this));
        button(toolBar, "Undo").addMouseListener(new FourthClickForwarder(this));
        button(toolBar, "Redo").addMouseListener(new ToolbarRedoClickListener(this));
        button(toolBar, "Hapus").addMouseListener(new SixthClickForwarder(this));
        button(toolBar, "Hapus semua").addMouseListener(new SeventhClickForwarder(this));
        button(toolBar, "Ganti nama").addActionListener(new RenameNodeListener(this));
        jToggleButton1.addActionListener(new ConnectToggleListener(this));
        toolBar.add(jToggleButton1);
        canvas.setBackground(Color.WHITE);
        canvas.setPreferredSize(new Dimension(640, 480));
        canvas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                click(e.getPoint());
            }
        });
        add(toolBar, BorderLayout.NORTH);
        add(canvas, BorderLayout.CENTER);
        add(statusLabel, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(null);
    }

    private static JMenuItem item(JMenu menu, String title) {
        return menu.add(new JMenuItem(title));
    }

    private static JButton button(JToolBar toolBar, String title) {
        JButton button = new JButton(title);
        toolBar.add(button);
        return button;
    }

    /** A text of the program's text table (Data). */
    public static String get(String key) {
        return Data.get(key);
    }

    /**
     * Returns the first node whose centre is at most R away, or null. Example: with a node at
     * (100,100), a click at (108,106) is 10 pixels away and hits it.
     */
    String nodeAt(Point p) {
        for (Map.Entry<String, Point> node : nodes.entrySet()) {
            if (node.getValue().distance(p) <= R) return node.getKey();
        }
        return null;
    }

    /**
     * A click on empty space adds a node there. A click on another node while the connect toggle
     * is on links the selected node to it. Either way the clicked node becomes selected, so
     * clicking A, B, then C links A-B and then B-C. The same pair can be linked again and gets
     * another entry.
     */
    void click(Point p) {
        String node = nodeAt(p);
        if (node == null) {
            change();
            // New names start at size+1 and skip taken ones. Example: with N1 and N3 present, n=3
            // is taken, so the new node is N4.
            int n = nodes.size() + 1;
            while (nodes.containsKey("N" + n)) n++;
            node = "N" + n;
            nodes.put(node, p);
        } else if (jToggleButton1.isSelected() && selected != null && !selected.equals(node)) {
            change();
            links.add(new String[]{selected, node});
        }
        selected = node;
        canvas.repaint();
    }

    /** Gives the selected node a new name (NetworkDialog); an empty or taken name changes nothing. */
    void rename(String name) {
        // The checks come before change(), so a rejected name leaves no undo snapshot.
        if (selected == null || name.isEmpty() || nodes.containsKey(name)) return;
        change();
        // The map is rebuilt instead of removing and re-putting the node, so the renamed node
        // keeps its place in the order.
        Map<String, Point> renamed = new LinkedHashMap<>();
        nodes.forEach((key, point) -> renamed.put(key.equals(selected) ? name : key, point));
        nodes.clear();
        nodes.putAll(renamed);
        for (String[] link : links) {
            // Both ends are checked, so links from or to the node follow the new name.
            for (int i = 0; i < 2; i++) if (link[i].equals(selected)) link[i] = name;
        }
        selected = name;
        canvas.repaint();
    }

    /** The network as text: "node\tname\tx\ty" and "link\tfrom\tto" lines. */
    String text() {
        StringBuilder text = new StringBuilder();
        nodes.forEach((name, p) -> text.append("node\t").append(name).append('\t').append(p.x).append('\t').append(p.y).append('\n'));
        for (String[] link : links) text.append("link\t").append(link[0]).append('\t').append(link[1]).append('\n');
        return text.toString();
    }

    /** Reads the network of text; a text that is not one (a bad line, a link to a missing node) throws and changes nothing. */
    void load(String text) {
        Map<String, Point> readNodes = new LinkedHashMap<>();
        List<String[]> readLinks = new ArrayList<>();
        // An empty line splits to a single empty field and is skipped, so load("") empties the
        // network. Too few fields or a non-number throw runtime exceptions. A repeated node name
        // keeps the last position read.
        for (String line : text.split("\n")) {
            String[] f = line.split("\t");
            if (f[0].equals("node")) readNodes.put(f[1], new Point(Integer.parseInt(f[2]), Integer.parseInt(f[3])));
            else if (f[0].equals("link")) readLinks.add(new String[]{f[1], f[2]});
            else if (!line.isEmpty()) throw new IllegalArgumentException("bukan file jaringan");
        }
        // Links are checked only after every node is read, so link lines may come before the node
        // lines they name.
        for (String[] link : readLinks) {
            if (!readNodes.containsKey(link[0]) || !readNodes.containsKey(link[1])) throw new IllegalArgumentException("node tidak ada: " + String.join(" - ", link));
        }
        // The live state is replaced only after every check has passed, so a failed load leaves
        // the network as it was. The selection is always cleared.
        nodes.clear();
        links.clear();
        selected = null;
        nodes.putAll(readNodes);
        links.addAll(readLinks);
        canvas.repaint();
    }

    /** Remembers the network before a change, for undo. */
    private void change() {
        // Any new edit clears redo, so snapshots that were undone cannot be redone after it.
        undo.push(text());
        redo.clear();
    }

    void save(File file) throws IOException {
        Files.write(file.toPath(), text().getBytes(StandardCharsets.UTF_8));
        statusLabel.setText("Disimpan: " + file);
    }

    void open(File file) throws IOException {
        // History is cleared only after load succeeds, so a failed open keeps the undo stacks.
        load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        undo.clear();
        redo.clear();
        statusLabel.setText("Dibuka: " + file);
    }

    void exportImage(File file) throws IOException {
        // The image takes the canvas's current size, not its preferred 640x480.
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The RGB image has no alpha, so it is filled white to match the canvas background before
        // drawing.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        paintNetwork(g);
        g.dispose();
        ImageIO.write(image, "png", file);
        statusLabel.setText("Gambar: " + file);
    }

    void paintNetwork(Graphics2D g) {
        // Links are drawn first, so node circles cover the line ends.
        g.setStroke(new BasicStroke(2));
        g.setColor(Color.GRAY);
        for (String[] link : links) {
            Point a = nodes.get(link[0]), b = nodes.get(link[1]);
            g.drawLine(a.x, a.y, b.x, b.y);
        }
        nodes.forEach((name, p) -> {
            g.setColor(name.equals(selected) ? Color.RED : Color.BLUE);
            // The bounding box runs from the centre minus R to the centre plus R, so the circle is
            // centred on the stored point.
            g.fillOval(p.x - R, p.y - R, 2 * R, 2 * R);
            g.setColor(Color.BLACK);
            g.drawString(name, p.x + R + 2, p.y + 4);
        });
    }

    /** The file chosen in a save (or open) dialog, null when cancelled. */
    private File choose(boolean save) {
        JFileChooser chooser = new JFileChooser();
        int answer = save ? chooser.showSaveDialog(this) : chooser.showOpenDialog(this);
        return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    void eventFileOpen(ActionEvent e) {
        File file = choose(false);
        try {
            if (file != null) open(file);
        } catch (IOException | RuntimeException ex) {
            statusLabel.setText("Gagal membuka: " + ex.getMessage());
        }
    }

    void eventFileSave(ActionEvent e) {
        File file = choose(true);
        try {
            if (file != null) save(file);
        } catch (IOException ex) {
            statusLabel.setText("Gagal menyimpan: " + ex.getMessage());
        }
    }

    void eventFileImageExport(ActionEvent e) {
        File file = choose(true);
        try {
            if (file != null) exportImage(file);
        } catch (IOException ex) {
            statusLabel.setText("Gagal ekspor: " + ex.getMessage());
        }
    }

    void eventFileExit(ActionEvent e) {
        dispose();
    }

    void eventEditUndo(ActionEvent e) {
        if (undo.isEmpty()) return;
        // The current state goes onto redo before the snapshot is loaded. change() is bypassed, so
        // redo is not cleared here.
        redo.push(text());
        load(undo.pop());
    }

    void eventEditRedo(ActionEvent e) {
        if (redo.isEmpty()) return;
        undo.push(text());
        load(redo.pop());
    }

    /** Deletes the selected node with its links. */
    void eventEditDelete(ActionEvent e) {
        if (selected == null) return;
        change();
        nodes.remove(selected);
        // The links are filtered while selected still holds the removed name; clearing it first
        // would remove no links.
        links.removeIf(link -> link[0].equals(selected) || link[1].equals(selected));
        selected = null;
        canvas.repaint();
    }

    void eventEditDeleteAll(ActionEvent e) {
        // On an empty network nothing happens, so no empty snapshot is pushed.
        if (nodes.isEmpty()) return;
        change();
        load("");
    }

    void jToggleButton1ActionPerformed(ActionEvent e) {
        statusLabel.setText(jToggleButton1.isSelected() ? "Klik dua node untuk menghubungkan" : " ");
    }

    void jButton1MouseClicked(MouseEvent e) {
        // The event methods never read their argument, so the toolbar handlers pass null.
        eventFileOpen(null);
    }

    void jButton2MouseClicked(MouseEvent e) {
        eventFileSave(null);
    }

    void jButton5MouseClicked(MouseEvent e) {
        eventFileImageExport(null);
    }

    void jButton8MouseClicked(MouseEvent e) {
        eventEditUndo(null);
    }

    void jButton11MouseClicked(MouseEvent e) {
        eventEditRedo(null);
    }

    void jButton15MouseClicked(MouseEvent e) {
        eventEditDelete(null);
    }

    void jButton17MouseClicked(MouseEvent e) {
        eventEditDeleteAll(null);
    }

    /** "Ganti nama": names the selected node in NetworkDialog. */
    static void openRenameDialog(Network network, ActionEvent e) {
        // The dialog is modal and opens only when a node is selected.
        if (network.selected != null) new NetworkDialog(network).setVisible(true);
    }
}
