// Stand-in for hkcardlib.CardJniInterface.
package hkcardlib;

public class CardJniInterface {
}
