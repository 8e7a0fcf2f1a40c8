/*
 * Moves and draws one Ball on a DBPanel: actualizarEstado steps the ball and hands it the panel's
 * bounds, and dibujarBuffer clears bufferG and paints the ball. Keys steer the ball, change its
 * speed or the frame rate, and restart it; a click while running aims it at the pointer. pelota
 * stays null until iniciarBall runs, so that call must come before the hooks or the keys use it.
 */
package test3;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import test1.Ball;

public class BallPanel extends DBPanel
    implements MouseMotionListener, MouseListener, KeyListener {

  private Ball pelota = null;

  public BallPanel() {
    addMouseMotionListener(this);
    addMouseListener(this);
  }

  @Override
  public void actualizarEstado() {
    pelota.mover();
    pelota.setRegion(getX(), getY(), getWidth(), getHeight());
  }
  @Override
  public void dibujarBuffer() {
    bufferG.clearRect(0, 0, getWidth(), getHeight()); // limpiar
    pelota.dibujar(bufferG);
  }

  public void keyTyped(KeyEvent e) {

  }

  public void mouseDragged(MouseEvent e) {
  }

  public void mouseMoved(MouseEvent e) {
  }

  public void iniciarBall() {
    // Centres the ball using the current size, so calling this while the panel still has zero size
    // places it at the origin.
    pelota = new Ball(getWidth() / 2, getHeight() / 2);
    iniciar();
  }

  public void keyPressed(KeyEvent e) {
    switch (e.getKeyCode()) {

      // Angles are radians in screen coordinates, where y grows downward as with atan2 in
      // mouseClicked, so down is PI/2 and up is 3PI/2.
      case KeyEvent.VK_DOWN:
        pelota.setDireccion((float) Math.PI / 2);
        break;
      case KeyEvent.VK_UP:
        pelota.setDireccion((float) (3 * Math.PI / 2));
        break;
      case KeyEvent.VK_LEFT:
        pelota.setDireccion((float) Math.PI);
        break;
      case KeyEvent.VK_RIGHT:
        pelota.setDireccion(0);
        break;
      case KeyEvent.VK_S:
        iniciarBall();
        break;
      case KeyEvent.VK_R:
        pelota.rotar(6);
        System.out.println("Direccion: "+pelota.getDireccion());
        break;
      case KeyEvent.VK_PLUS:
      case KeyEvent.VK_ADD:
        // Each press changes speed by 2 with no bound here, so repeated minus presses can make it
        // negative.
        pelota.setVelocidad(pelota.getVelocidad()+2.0f);
        break;
      case KeyEvent.VK_MINUS:
      case KeyEvent.VK_SUBTRACT:
        pelota.setVelocidad(pelota.getVelocidad()-2.0f);
        break;
      case KeyEvent.VK_Z:
        setFrameRate(frameRate-1);
        System.out.println("FrameRate "+frameRate);
        break;
      case KeyEvent.VK_A:
        setFrameRate(frameRate+1);
        System.out.println("FrameRate "+frameRate);
        break;
      case KeyEvent.VK_M:

        pelota.mover();
    }
  }

  public void keyReleased(KeyEvent e) {

  }

  public void mouseClicked(MouseEvent e) {
    if(isRunning && pelota != null) {
    System.out.println("x1: "+e.getX()+" y1: "+e.getY());
    System.out.println("x2: "+pelota.getX()+" y2: "+pelota.getY());
    // For example, a click at (0,50) with the ball at (50,50) gives dx -50 and dy 0, and atan2
    // returns PI, pointing left.
    int dx = e.getX() - pelota.getX();
    int dy = e.getY() - pelota.getY();
    System.out.println("dx: "+dx+" dy: "+dy);
    // The slope is only printed and then overwritten; when dx is 0 this float division yields
    // infinity or NaN instead of throwing.
    float direccion = (float)dy/dx;
    System.out.println("direccion: "+direccion);
    // atan2 keeps the quadrant, so clicks left of the ball point the right way
    direccion = (float)Math.atan2(dy, dx);
      System.out.println("radianes: "+direccion);
    pelota.setDireccion(direccion);
    }
  }

  public void mousePressed(MouseEvent e) {
  }

  public void mouseReleased(MouseEvent e) {

  }

  public void mouseEntered(MouseEvent e) {

  }

  public void mouseExited(MouseEvent e) {

  }
}
