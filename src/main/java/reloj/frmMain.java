/*
 * The main window: shows a BallPanel, starts its ball from the centre and hands it the keys.
 */
package reloj;

import java.awt.Dimension;

import javax.swing.JFrame;

import test3.BallPanel;

public class frmMain extends JFrame {

  public frmMain() {
    BallPanel panel = new BallPanel();
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    panel.setPreferredSize(new Dimension(400, 300));
    add(panel);
    pack(); // so that iniciarBall centres the ball
    addKeyListener(panel);
    panel.iniciarBall();
  }
}
