/*
 * Starts the reloj program by creating frmMain and showing it.
 */
package reloj;

public class Main {

  public Main() {
  }

  public static void main(String[] args) {
    frmMain frm = new frmMain();
    frm.setVisible(true);
  }
}
