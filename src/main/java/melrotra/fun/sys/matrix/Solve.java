/*
 * Solves the linear system A X = B with commons-math RealMatrix.solve, where A is the first input
 * matrix and B the second, and writes X to the first output matrix.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.linear.InvalidMatrixException;
import org.apache.commons.math.linear.MatrixUtils;
import org.apache.commons.math.linear.RealMatrix;

public class Solve implements IFunction {

	public void recalculate(IFunctionData data)
			throws FunctionCalculationException {
		Matrix[] matricesIn = data.getMatricesIn();
		NumericMatrix in = (NumericMatrix) matricesIn[0];
		NumericMatrix in2 = (NumericMatrix) matricesIn[1];
		final RealMatrix rMat = MatrixUtils.createRealMatrix(in.getValues());
		final RealMatrix b = MatrixUtils.createRealMatrix(in2.getValues());
		RealMatrix s;
		// Library failures arrive as IllegalArgumentException or InvalidMatrixException; both are
		// wrapped into FunctionCalculationException before the output is touched.
		try {
			s = rMat.solve(b);
		} catch (IllegalArgumentException e) {
			throw new FunctionCalculationException("Solving the RealMatrix got", e);
		} catch (InvalidMatrixException e) {
			throw new FunctionCalculationException("Solving the RealMatrix got", e);
		}
		// X has one column per column of B, so a single-column B gives a single-column solution.
		double[][] solution = s.getData();

		Matrix[] matricesOut = data.getMatricesOut();
		NumericMatrix out = (NumericMatrix) matricesOut[0];
		try {
			out.setValuesAndNotify(solution);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result RealMatrix got",
					e);
		}
	}

}
