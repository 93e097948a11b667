/*
 * Takes a substring of every cell of a text matrix, using per-cell indices from numeric matrices.
 * recalculate requires a begin-index matrix of the input's size. When a third input is given, it
 * also requires an end-index matrix of that size. SubstringHelper then applies the matching
 * extractor and fills the first output matrix.
 */
package melrotra.fun.sys.string;

import java.util.Arrays;

import melrotra.fun.sys.string.SubstringHelper.ISubstringExtractor;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;

public class SubstringBy implements IFunction {

	@Override
	public void recalculate(final IFunctionData fd) throws FunctionCalculationException {
		final Matrix[] matMemSlots = fd.getMatricesIn();
		final TextMatrix inMat = (TextMatrix) matMemSlots[0];
		final NumericMatrix beginMat = (NumericMatrix) matMemSlots[1];

		if (!MatrixHelper.sameSize(beginMat, inMat)) {
			throw new FunctionCalculationException("The begin matrix " + beginMat + " has different size than the input matrix " + inMat);
		}

		final ISubstringExtractor substrExtractor;
		// The mode is decided only by the number of inputs: a third matrix switches to
		// begin-and-end extraction.
		if (matMemSlots.length > 2) {
			final NumericMatrix endMat = (NumericMatrix) matMemSlots[2];
			if (!MatrixHelper.sameSize(endMat, inMat)) {
				throw new FunctionCalculationException("The end matrix " + endMat + " has different size than the input matrix " + inMat);
			}

			substrExtractor = new BeginEndSubstringExtractor(beginMat.getValues(), endMat.getValues());
		} else {
			substrExtractor = new OnlyBeginSubstringExtractor(beginMat.getValues());
		}

		SubstringHelper.calculate(inMat, (TextMatrix) fd.getMatricesOut()[0], substrExtractor);
	}

	public static class BeginEndSubstringExtractor implements ISubstringExtractor {
		private final double[][] matBeginIndex;
		private final double[][] matEndIndex;

		/**
		 * The arrays are kept as given, not copied, so extract reads whatever they hold when it
		 * runs.
		 */
		@edu.umd.cs.findbugs.annotations.SuppressWarnings({"EI2"})
		public BeginEndSubstringExtractor(final double[][] matBeginIndex, final double[][] matEndIndex) {
			this.matBeginIndex = matBeginIndex;
			this.matEndIndex = matEndIndex;
		}

		@Override
		public String extract(final String[][] srcArrArr, final int iX, final int iY)
				throws FunctionCalculationException {
			final String s0 = srcArrArr[iX][iY];
			// The int cast truncates indices toward zero: 2.9 gives 2 and -0.5 gives 0.
			final int beginIndex = (int) matBeginIndex[iX][iY];
			final int endIndex = (int) matEndIndex[iX][iY];
			try {
				return s0.substring(beginIndex, endIndex);
			} catch (final IndexOutOfBoundsException e) {
				// The message holds the full begin and end matrices rather than the failing cell's
				// own indices.
				throw new FunctionCalculationException("Getting the substring(" + s0
						+ "," + Arrays.deepToString(matBeginIndex)
						+ "," + Arrays.deepToString(matEndIndex) + ") got", e);
			}
		}
	}

	/**
	 * Keeps each cell from its own begin index to the end: index 3 on "abcdef" gives "def".
	 */
	public static class OnlyBeginSubstringExtractor implements ISubstringExtractor {
		private final double[][] matBeginIndex;

		@edu.umd.cs.findbugs.annotations.SuppressWarnings({"EI2"})
		public OnlyBeginSubstringExtractor(final double[][] matBeginIndex) {
			this.matBeginIndex = matBeginIndex;
		}

		@Override
		public String extract(final String[][] srcArrArr, final int iX, final int iY)
				throws FunctionCalculationException {
			final String s0 = srcArrArr[iX][iY];
			// The cast truncates here as well, and the message below reports only this cell's
			// begin index.
			final int beginIndex = (int) matBeginIndex[iX][iY];
			try {
				return s0.substring(beginIndex);
			} catch (final IndexOutOfBoundsException e) {
				throw new FunctionCalculationException("Getting the substring(" + s0 + "," + beginIndex + ") got", e);
			}
		}
	}

}
