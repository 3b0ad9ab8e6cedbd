package app.popup;

import e4.d_2;
import e4.e_2;
import e4.g_2;

import java.util.Iterator;

/**
 * Adds square root, cube root and degree-based inverse trig to the inherited operators; anything
 * else goes to the superclass.
 */
public final class ScientificCalculatorOps extends d_2 {

	public static final e_2 sqrtOp = new e_2(1, 1, "sqrt");
    public static final e_2 cbrtOp = new e_2(1, 1, "cbrt");
    public static final e_2 asindOp = new e_2(1, 1, "asind");
    public static final e_2 acosdOp = new e_2(1, 1, "acosd");
    public static final e_2 atandOp = new e_2(1, 1, "atand");
    
    public static final g_2 operators = d_2.e();

    static {
        operators.c.add(sqrtOp);
        operators.c.add(cbrtOp);
        operators.c.add(asindOp);
        operators.c.add(acosdOp);
        operators.c.add(atandOp);
    }
	
	@Override
	public Double d(e_2 operator, Iterator it) {
		if (operator == sqrtOp) {
			return Math.sqrt((Double) it.next());
		} else if (operator == cbrtOp) {
			return Math.cbrt((Double) it.next());
        } else if (operator == asindOp) {
            // Results are in degrees, so asind(1) gives 90; inputs outside -1 to 1 give NaN.
            return Math.toDegrees(Math.asin((Double) it.next()));
        } else if (operator == acosdOp) {
            return Math.toDegrees(Math.acos((Double) it.next()));
        } else if (operator == atandOp) {
            return Math.toDegrees(Math.atan((Double) it.next()));
        }
		return super.d(operator, it);
	}

	public ScientificCalculatorOps() {
		super(operators);
	}
}
