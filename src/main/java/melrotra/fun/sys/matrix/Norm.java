/*
 * Returns a 1x1 matrix holding commons-math RealMatrix.getNorm of the input, the maximum absolute
 * column sum, as NormTest's expected 158 shows. recalculate is inherited from MatrixToMatrixApply.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.functions.numeric.IMatrixToMatrixFunction;
import melrotra.item.functions.numeric.MatrixToMatrixApply;

import org.apache.commons.math.linear.MatrixUtils;
import org.apache.commons.math.linear.RealMatrix;

public class Norm extends MatrixToMatrixApply {

	public Norm() {

		super(new IMatrixToMatrixFunction() {

			public double[][] apply(double[][] input) {
				final RealMatrix rMat = MatrixUtils.createRealMatrix(input);
				double norm = rMat.getNorm();
				return new double[][]{{norm}};
			}
		});
	}
}
