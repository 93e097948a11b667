/*
 * Contract for the four operations that FastTrigonometricTransform dispatches to, one per
 * TransformType constant. Failures surface as MathException or IllegalArgumentException, which the
 * caller wraps.
 */
package melrotra.fun.sys.mathstat.transform;

import org.apache.commons.math.MathException;

public interface IFastTransformerDoubleToDouble {
	public double[] transform(double[] x) throws MathException,
			IllegalArgumentException;

	public double[] transform2(double[] x) throws MathException,
			IllegalArgumentException;

	public double[] inversetransform(double[] x) throws MathException,
			IllegalArgumentException;

	public double[] inversetransform2(double[] x) throws MathException,
			IllegalArgumentException;

}
