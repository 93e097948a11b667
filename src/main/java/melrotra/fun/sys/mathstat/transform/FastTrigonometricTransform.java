/*
 * Shared driver for fast trigonometric transforms. recalculate reads the direction from the first
 * parameter and takes row 0 of the first input matrix. It hands that row to the supplied
 * IFastTransformerDoubleToDouble through transform and writes the returned array into the first
 * output matrix. transform only dispatches on TransformType and rethrows every failure as
 * FunctionCalculationException, so callers see one checked exception type. No state is kept
 * between calls.
 */
package melrotra.fun.sys.mathstat.transform;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.MathException;

public class FastTrigonometricTransform {
	public void recalculate(IFunctionData data,
			IFastTransformerDoubleToDouble fast)
			throws FunctionCalculationException {
		// The parameter must be a String that exactly spells a TransformType constant, e.g.
		// "INVERSE". Any other text makes valueOf throw IllegalArgumentException here, outside the
		// wrapping done in transform.
		TransformType type = TransformType.valueOf((String) data
				.getParameters()[0]);

		Matrix[] matricesIn = data.getMatricesIn();
		Matrix[] matricesOut = data.getMatricesOut();
		NumericMatrix input = (NumericMatrix) matricesIn[0];
		if (!MatrixHelper.isVector(input)) {
			throw new FunctionCalculationException(
					"The input matrix does not have one column");
		}
		// Only row 0 of the input is transformed, and the result is written back as one row.
		double[] output = transform(type, fast, input.getValues()[0]);
		NumericMatrix out = (NumericMatrix) matricesOut[0];
		try {
			out.setValuesAndNotify(new double[][]{output});	
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	
	}

	private static double[] transform(TransformType type,
			IFastTransformerDoubleToDouble fast, double[] input)
			throws FunctionCalculationException {
		try {
			switch (type) {
			case TRANSFORM:
				return fast.transform(input);
			case TRANSFORM2:
				return fast.transform2(input);

			case INVERSE:
				return fast.inversetransform(input);
			case INVERSE2:
				return fast.inversetransform2(input);

			// This branch is reached only if TransformType gains a constant with no case here; the
			// exception it throws is caught below and wrapped once more.
			default:
				throw new FunctionCalculationException(
						"Type of transformation not recognized: " + type);
			}
		} catch (IllegalArgumentException e) {
			throw new FunctionCalculationException(
					"Calculating the transformation got : ", e);
		} catch (MathException e) {
			throw new FunctionCalculationException(
					"Calculating the transformation got : ", e);
		} catch (FunctionCalculationException e) {
			throw new FunctionCalculationException(
					"Calculating the transformation got : ", e);
		}
	}
}
