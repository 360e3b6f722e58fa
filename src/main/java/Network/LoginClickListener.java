package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 설명 : 마우스 클릭을 LoginFrame에 전달하는 리스너 클래스
 */
final class LoginClickListener extends MouseAdapter {
	private LoginFrame outer;

	LoginClickListener(LoginFrame outer) {
		this.outer = outer;
	}

	/**
	 * 클릭하면 LoginFrame의 LoginAction 메소드를 호출한다.
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		// Only clicks are forwarded; MouseAdapter leaves press, release and movement handlers
		// empty.
		outer.LoginAction(e);
	}
}
