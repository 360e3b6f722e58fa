/*
 * Clicks a numbered button on Host and on SecondOwner and checks that each window reports that
 * action number in its status label, then disposes both.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The numbered handler series of package Pengaturan, fired through their listeners. */
public class NumberedHostsTest {

    @Test
    public void numberedButtonsReachTheHost() {
        Host host = new Host();
        host.button3.doClick();
        assertEquals("Dijalankan: Aksi 3", host.statusLabel.getText());
        SecondOwner owner = new SecondOwner();
        owner.button1.doClick();
        assertEquals("Dijalankan: Aksi 1", owner.statusLabel.getText());
        host.dispose();
        owner.dispose();
    }
}
