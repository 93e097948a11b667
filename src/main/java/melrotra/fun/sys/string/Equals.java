/*
 * Tests two text matrices for equality cell by cell with String.equals, through the generic
 * two-matrix apply base class. The result is a boolean matrix that is true where the texts match
 * exactly.
 */
package melrotra.fun.sys.string;

import melrotra.item.functions.generic.ITwoMatricesToMatrixFunction;
import melrotra.item.functions.generic.TwoMatricesToMatrixApply;

public class Equals extends TwoMatricesToMatrixApply {

	public Equals() {
		super(new ITwoMatricesToMatrixFunction() {

			@Override
			public Object[] apply(final Object[] a0, final Object[] a1) {
				return applyWithTypes((String[][]) a0, (String[][]) a1);
			}

			public boolean[][] applyWithTypes(final String[][] a0, final String[][] a1) {
				final int sizeX = a0.length;
				if (sizeX == 0) {
					return new boolean[0][0];
				}
				final int sizeY = a0[0].length;

				final boolean[][] r = new boolean[sizeX][sizeY];

				for (int iX = 0; iX < sizeX; iX++) {
					for (int iY = 0; iY < sizeY; iY++) {
						// Matching is sensitive to case and whitespace, and a1 is read with a0's
						// bounds.
						r[iX][iY] = a0[iX][iY].equals(a1[iX][iY]);
					}
				}
				return r;
			}
		});
	}

}
