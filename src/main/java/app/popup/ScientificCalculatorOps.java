/*
 * Extends javaluator's DoubleEvaluator with five one-argument functions: square root, cube root,
 * and arcsine, arccosine and arctangent with results in degrees. A static block adds them once to
 * the default parameters, and the constructor hands those parameters to the evaluator. evaluate
 * handles these five by identity and passes every other operator to DoubleEvaluator.
 */
package app.popup;

import com.fathzer.soft.javaluator.DoubleEvaluator;
import com.fathzer.soft.javaluator.Function;
import com.fathzer.soft.javaluator.Parameters;

import java.util.Iterator;

public final class ScientificCalculatorOps extends DoubleEvaluator {

	public static final Function sqrtOp = new Function("sqrt", 1, 1);
    public static final Function cbrtOp = new Function("cbrt", 1, 1);
    public static final Function asindOp = new Function("asind", 1, 1);
    public static final Function acosdOp = new Function("acosd", 1, 1);
    public static final Function atandOp = new Function("atand", 1, 1);
    
    /**
     * Shared by every instance, so the functions added below are seen by all of them; for example,
     * asind(1) evaluates to 90.
     */
    public static final Parameters operators = DoubleEvaluator.getDefaultParameters();

    static {
        operators.add(sqrtOp);
        operators.add(cbrtOp);
        operators.add(asindOp);
        operators.add(acosdOp);
        operators.add(atandOp);
    }
	
	@Override
	protected Double evaluate(Function operator, Iterator<Double> it, Object evaluationContext) {
		// Matching is by reference, so only these exact Function objects reach the branches below.
		if (operator == sqrtOp) {
			return Math.sqrt(it.next());
		} else if (operator == cbrtOp) {
			return Math.cbrt(it.next());
        } else if (operator == asindOp) {
            return Math.toDegrees(Math.asin(it.next()));
        } else if (operator == acosdOp) {
            return Math.toDegrees(Math.acos(it.next()));
        } else if (operator == atandOp) {
            return Math.toDegrees(Math.atan(it.next()));
        }
		return super.evaluate(operator, it, evaluationContext);
	}

	public ScientificCalculatorOps() {
		super(operators);
	}
}
