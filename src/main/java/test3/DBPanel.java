/*
 * A double-buffered panel: each frame of its Timer loop calls actualizarEstado, then dibujarBuffer,
 * which draws on bufferG, then shows bufferG's image.
 */
package test3;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.Timer;

public abstract class DBPanel extends JPanel {

  protected Graphics bufferG;
  protected int frameRate = 30;
  protected boolean isRunning;
  private BufferedImage buffer;
  private Timer timer = new Timer(1000 / frameRate, e -> cuadro());

  public abstract void actualizarEstado();

  public abstract void dibujarBuffer();

  public void setFrameRate(int frameRate) {
    this.frameRate = Math.max(1, frameRate);
    timer.setDelay(1000 / this.frameRate);
  }

  public void iniciar() {
    isRunning = true;
    timer.start(); // the one timer: no second loop
  }

  private void cuadro() {
    int ancho = Math.max(1, getWidth());
    int alto = Math.max(1, getHeight());
    if (buffer == null || buffer.getWidth() != ancho || buffer.getHeight() != alto) {
      buffer = new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB);
      bufferG = buffer.getGraphics();
    }
    actualizarEstado();
    dibujarBuffer();
    repaint();
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.drawImage(buffer, 0, 0, null);
  }
}
