package melrotra.fun.sys.mathstat.statutils;

import melrotra.item.functions.numeric.IMatrixToMatrixFunction;
import melrotra.item.functions.numeric.MatrixToMatrixApply;

/**
 * Calculates an iterative sum over all rows of a matrix.
 * <p>
 * For example:
 * <br>Input matrix (1x4):<br>
 * 1  2  3  4<br>
 * <br>Output matrix (1x4):<br>
 * 1 3 6 10.
 * <br>Where element i in the output matrix is the sum of the first i elements in the input matrix. 
 * <p>
 * Multiple rows are also supported.<br>
 * Input matrix (2x4):<br>
 * 1  2  3  4<br>
 * 5  6  7  8<br>
 * <br>Output matrix (2x4):<br>
 * 1   3 6 10<br>
 * 5 11 18 26
 * <br>Where element i in the output matrix is the sum of the first i elements in the input matrix. 
 */
public class IterativeSum extends MatrixToMatrixApply{
	public IterativeSum() {
		super(new IterativeSumCell());
	}
	
	/**
	 * Running sum along each row. The input is left untouched and a new array is returned.
	 */
	private static final class IterativeSumCell implements IMatrixToMatrixFunction{
		public double [][] apply(final double [][] x) {
			final int h=x.length;
			// The width comes from row 0, so an empty outer array throws here, and every row must
			// be at least this long.
			final int w=x[0].length;
			final double [][] out = new double [h][w];
			for (int i=0;i<h;i++){
				// Reset for each row, so totals never carry over from one row into the next.
				double curr=0;
				for (int j=0;j<w;j++){
					final double el=x[i][j];
					curr+=el;
					out[i][j]=curr;
				}
			}
			return out;
		}
	}
}
