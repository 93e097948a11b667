/*
 * Computes the determinant with commons-math RealMatrix.getDeterminant and returns it as a 1x1
 * matrix; recalculate itself is inherited from MatrixToMatrixApply.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.functions.numeric.IMatrixToMatrixFunction;
import melrotra.item.functions.numeric.MatrixToMatrixApply;

import org.apache.commons.math.linear.MatrixUtils;
import org.apache.commons.math.linear.RealMatrix;

public class Determinant extends MatrixToMatrixApply {

	public Determinant() {

		super(new IMatrixToMatrixFunction() {

			public double[][] apply(double[][] input) {
				final RealMatrix rMat = MatrixUtils.createRealMatrix(input);
				double deter = rMat.getDeterminant();
				return new double[][]{{deter}};
			}
		});
	}
}
