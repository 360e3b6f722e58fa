package Network;

import javax.swing.event.PopupMenuListener;

// Settings every ReportUtils combo filler applies. No popup listener is set (JComboBox ignores null).
public class ComboSettings {
    public static PopupMenuListener popupListener;
    public static int maxRows = 20;
}
