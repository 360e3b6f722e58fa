package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 설명 : 서버 타입 선택 동작을 ServerFrame에 전달하는 리스너 클래스
 */
final class ServerActionListener implements ActionListener {
	private ServerFrame outer;

	ServerActionListener(ServerFrame outer) {
		this.outer = outer;	
	}
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Each action event calls ServerTypeActionPerformed once, with the event unchanged.
		outer.ServerTypeActionPerformed(e);
	}
}
