/*
 * The ball bounces off each edge and stays inside.
 */
package test1;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BallTest {

  // The ball stays inside and keeps crossing the region.
  private void rebota(float direccion, float velocidad) {
    Ball b = new Ball(50, 50);
    b.setRegion(0, 0, 100, 100);
    b.setDireccion(direccion);
    b.setVelocidad(velocidad);
    int min = 100, max = 0;
    for (int i = 0; i < 100; i++) {
      b.mover();
      int p = b.getX() + b.getY() - 50;
      assertTrue(p >= 0 && p <= 100);
      min = Math.min(min, p);
      max = Math.max(max, p);
    }
    assertTrue(min < 30 && max > 70);
  }

  @Test
  public void rebotaEnCadaBorde() {
    rebota(0, 7);
    rebota((float) Math.PI / 2, 7);
    rebota(0, -7);
    Ball b = new Ball(500, 50);
    b.setRegion(0, 0, 100, 100);
    b.mover();
    assertTrue(b.getX() <= 100);
  }
}
