/*
 * Compares two text matrices cell by cell with String.compareTo, through the generic two-matrix
 * apply base class. The result is a numeric matrix of the raw comparison values.
 */
package melrotra.fun.sys.string;

import melrotra.item.functions.generic.ITwoMatricesToMatrixFunction;
import melrotra.item.functions.generic.TwoMatricesToMatrixApply;

public class Compare extends TwoMatricesToMatrixApply {

	public Compare() {
		super(new ITwoMatricesToMatrixFunction() {

			@Override
			public Object[] apply(final Object[] a0, final Object[] a1) {
				return applyWithTypes((String[][]) a0, (String[][]) a1);
			}

			public double[][] applyWithTypes(final String[][] a0, final String[][] a1) {
				final int sizeX = a0.length;
				// An empty first input gives an empty result.
				if (sizeX == 0) {
					return new double[0][0];
				}
				final int sizeY = a0[0].length;

				final double[][] r = new double[sizeX][sizeY];

				for (int iX = 0; iX < sizeX; iX++) {
					for (int iY = 0; iY < sizeY; iY++) {
						// The raw compareTo value is stored, not just its sign: "a" against "c"
						// gives -2.
						r[iX][iY] = a0[iX][iY].compareTo(a1[iX][iY]);
					}
				}
				return r;
			}
		});
	}

}
