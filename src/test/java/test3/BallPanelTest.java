/*
 * Keys, clicks and the start, through the BallPanel that frmMain shows (under Xvfb).
 */
package test3;

import static java.awt.event.KeyEvent.*;
import static javax.swing.SwingUtilities.invokeAndWait;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Before;
import org.junit.Test;

import reloj.frmMain;
import test1.Ball;

public class BallPanelTest {

  private frmMain frm;
  private BallPanel panel;

  @Before
  public void abrir() {
    frm = new frmMain();
    frm.setVisible(true);
    // frmMain adds only the BallPanel, so it is the content pane's first component.
    panel = (BallPanel) frm.getContentPane().getComponent(0);
  }

  /**
   * Reads the private pelota field by reflection and turns any lookup failure into a test failure.
   */
  private Ball pelota() {
    try {
      var f = BallPanel.class.getDeclaredField("pelota");
      f.setAccessible(true);
      return (Ball) f.get(panel);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private void teclas(int... codigos) {
    for (int codigo : codigos) {
      // Calls keyPressed directly, skipping focus and the event queue.
      panel.keyPressed(new KeyEvent(panel, KEY_PRESSED, 0, 0, codigo, '?'));
    }
  }

  @Test
  public void arrancaEnElCentroYOyeLaVentana() throws Exception {
    int x = pelota().getX();
    // The y of 150 is half the 300-pixel preferred height, since pack runs before the ball starts.
    assertEquals(150, pelota().getY());
    Thread.sleep(300);
    assertNotEquals(x, pelota().getX());
    // Dispatching to the frame checks that frmMain registered the panel as its key listener.
    frm.dispatchEvent(new KeyEvent(frm, KEY_PRESSED, 0, 0, VK_UP, '?'));
    assertEquals(3 * Math.PI / 2, pelota().getDireccion(), 1e-6);
  }

  @Test
  public void flechasYRotar() {
    teclas(VK_DOWN);
    assertEquals(Math.PI / 2, pelota().getDireccion(), 1e-6);
    teclas(VK_LEFT);
    assertEquals(Math.PI, pelota().getDireccion(), 1e-6);
    teclas(VK_RIGHT, VK_R);
    // RIGHT sets the heading to 0 first, so the exact float compare sees only what R adds.
    assertEquals(0.10471976f, pelota().getDireccion(), 0);
  }

  @Test
  public void velocidadSinLimite() {
    // From 4, two increases and six decreases end at -4, so each press changes the speed by 2 and
    // nothing stops it below zero.
    teclas(VK_PLUS, VK_ADD, VK_MINUS, VK_SUBTRACT, VK_MINUS, VK_MINUS, VK_MINUS, VK_MINUS);
    assertEquals(-4, pelota().getVelocidad(), 0);
  }

  @Test
  public void frameRateNoBajaDeUno() throws Exception {
    teclas(VK_A);
    assertEquals(31, panel.frameRate);
    panel.setFrameRate(1);
    teclas(VK_Z);
    assertEquals(1, panel.frameRate);
    int x = pelota().getX();
    Thread.sleep(1500);
    assertNotEquals(x, pelota().getX());
  }

  @Test
  public void reiniciarNoDuplicaElBucle() throws Exception {
    panel.setFrameRate(10);
    teclas(VK_DOWN, VK_PLUS, VK_S, VK_S, VK_S);
    // The presses of S undo DOWN and PLUS: speed is back to 4 and y stays 150.
    assertEquals(4, pelota().getVelocidad(), 0);
    Thread.sleep(1000);
    assertEquals(150, pelota().getY());
    int x = pelota().getX();
    // About ten steps of 4 from x=200; a second timer would roughly double the distance.
    assertTrue(x > 200 && x < 260); // one loop: 10 steps of 4
  }

  @Test
  public void mDaUnPaso() throws Exception {
    invokeAndWait(() -> {
      teclas(VK_S, VK_M); // no frame comes between
      // On the event thread, 204 is the centre 200 plus exactly one step of 4.
      assertEquals(204, pelota().getX());
    });
  }

  @Test
  public void clicApuntaLaPelota() throws Exception {
    invokeAndWait(() -> {
      teclas(VK_S);
      panel.mouseClicked(new MouseEvent(panel, 0, 0, 0, 170, 180, 1, false));
      // A click on a new, unstarted panel must not throw.
      new BallPanel().mouseClicked(new MouseEvent(panel, 0, 0, 0, 9, 9, 1, false));
    });
    // Clicking (170,180) from the centre (200,150) gives dx=-30 and dy=30, so the heading is 3π/4.
    assertEquals(3 * Math.PI / 4, pelota().getDireccion(), 1e-6);
  }
}
