/*
 * Takes a substring of every cell of a text matrix, using fixed indices from the function
 * parameters. recalculate reads a begin index and an optional end index and picks the matching
 * extractor. SubstringHelper then applies that extractor to each cell and fills the output matrix.
 */
package melrotra.fun.sys.string;

import melrotra.fun.sys.string.SubstringHelper.ISubstringExtractor;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.TextMatrix;

public class Substring implements IFunction {

	@Override
	public void recalculate(final IFunctionData fd) throws FunctionCalculationException {
		final Matrix[] matMemSlots = fd.getMatricesIn();
		final TextMatrix inMat = (TextMatrix) matMemSlots[0];
		final TextMatrix outMat = (TextMatrix) fd.getMatricesOut()[0];
		final Object[] fParams = fd.getParameters();
		// Parameter 0 must be a non-null Double; its fraction is dropped, so 1.9 gives 1.
		final int beginIndex = ((Double) fParams[0]).intValue();
		final Double endIndex = (Double) fParams[1];

		final ISubstringExtractor substrExtractor;
		// A null parameter 1 means there is no end index, and each cell keeps everything from
		// beginIndex on.
		if (endIndex != null) {
			substrExtractor = new BeginEndSubstringExtractor(beginIndex, endIndex.intValue());
		} else {
			substrExtractor = new OnlyBeginSubstringExtractor(beginIndex);
		}

		SubstringHelper.calculate(inMat, outMat, substrExtractor);
	}

	/**
	 * Cuts each cell from beginIndex up to, but not including, endIndex: 1 and 5 on "abcdef" give
	 * "bcde".
	 */
	public static class BeginEndSubstringExtractor implements ISubstringExtractor {
		private int beginIndex;
		private int endIndex;

		public BeginEndSubstringExtractor(final int beginIdx, final int endIdx) {
			this.beginIndex = beginIdx;
			this.endIndex = endIdx;
		}

		@Override
		public String extract(final String[][] srcArrArr, final int iX, final int iY)
				throws FunctionCalculationException {
			final String s0 = srcArrArr[iX][iY];
			try {
				return s0.substring(beginIndex, endIndex);
			} catch (final IndexOutOfBoundsException e) {
				throw new FunctionCalculationException("Getting the substring(" + s0 + "," + beginIndex + ","
						+ endIndex + ") got", e);
			}
		}
	}

	public static class OnlyBeginSubstringExtractor implements ISubstringExtractor {
		private int beginIndex;

		public OnlyBeginSubstringExtractor(final int beginIdx) {
			this.beginIndex = beginIdx;
		}

		@Override
		public String extract(final String[][] srcArrArr, final int iX, final int iY)
				throws FunctionCalculationException {
			final String s0 = srcArrArr[iX][iY];
			try {
				return s0.substring(beginIndex);
			} catch (final IndexOutOfBoundsException e) {
				throw new FunctionCalculationException("Getting the substring(" + s0 + "," + beginIndex + ") got", e);
			}
		}
	}

}
