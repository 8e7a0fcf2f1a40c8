/*
 * A ball that moves velocidad pixels a step along direccion and, once setRegion has run, bounces
 * off the region's edges and stays inside.
 */
package test1;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A ball that moves velocidad pixels per call to mover along direccion, in radians; once setRegion
 * has run, it bounces off that rectangle's edges.
 */
public class Ball {

  private static final int RADIO = 10;
  private float x;
  private float y;
  private float direccion;
  private float velocidad = 4;
  private Rectangle region;

  public Ball(int x, int y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Without a region the ball moves freely; with one, each step reflects the heading and then
   * clamps the centre. Example: in a 0..100 region with x=95 and a step of 7, x becomes 102 and
   * 112 > 100, so direccion 0 becomes π and x clamps to 90.
   */
  public void mover() {
    float dx = (float) Math.cos(direccion) * velocidad;
    float dy = (float) Math.sin(direccion) * velocidad;
    x += dx;
    y += dy;
    if (region == null) {
      return;
    }
    // The dx and dy sign checks stop a ball that is already heading back inward from flipping
    // again, including when velocidad is negative. π - direccion flips only the cosine; negating
    // flips only the sine.
    if ((x - RADIO < region.x && dx < 0) || (x + RADIO > region.getMaxX() && dx > 0)) {
      direccion = (float) Math.PI - direccion;
    }
    if ((y - RADIO < region.y && dy < 0) || (y + RADIO > region.getMaxY() && dy > 0)) {
      direccion = -direccion;
    }
    // The clamp keeps the whole circle inside, even after a step that overshoots, as a ball
    // starting outside the region does.
    x = (float) Math.max(region.x + RADIO, Math.min(x, region.getMaxX() - RADIO));
    y = (float) Math.max(region.y + RADIO, Math.min(y, region.getMaxY() - RADIO));
  }

  public void setRegion(int x, int y, int ancho, int alto) {
    region = new Rectangle(x, y, ancho, alto);
  }

  /**
   * Degrees are added as radians with no wrap, so direccion can grow past 2π.
   */
  public void rotar(int grados) {
    direccion += (float) Math.toRadians(grados);
  }

  public void dibujar(Graphics g) {
    g.fillOval(getX() - RADIO, getY() - RADIO, 2 * RADIO, 2 * RADIO);
  }

  public int getX() {
    return Math.round(x);
  }

  public int getY() {
    return Math.round(y);
  }

  public float getDireccion() {
    return direccion;
  }

  public void setDireccion(float direccion) {
    this.direccion = direccion;
  }

  public float getVelocidad() {
    return velocidad;
  }

  public void setVelocidad(float velocidad) {
    this.velocidad = velocidad;
  }
}
