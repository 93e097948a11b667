/*
 * Applies a per-cell substring extractor over a whole text matrix and writes the results to an
 * output matrix. Substring and SubstringBy both supply their extractors to it.
 */
package melrotra.fun.sys.string;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.TextMatrix;

public class SubstringHelper {

	public static void calculate(final TextMatrix inMat, final TextMatrix outMat, final ISubstringExtractor substrExtractor)
			throws FunctionCalculationException {
		try {
			final String[][] srcArrArr = inMat.getValues();
			final int sizeX = inMat.getSizeX();
			final int sizeY = inMat.getSizeY();

			final String[][] dstArrArr = new String[sizeX][sizeY];
			for (int iX = 0; iX < sizeX; iX++) {
				for (int iY = 0; iY < sizeY; iY++) {
					dstArrArr[iX][iY] = substrExtractor.extract(srcArrArr, iX, iY);
				}
			}

			// The output is written only after every cell succeeds, so an extractor exception
			// leaves outMat unchanged and passes through as it is. An ArgumentException from the
			// write is wrapped.
			outMat.setValuesAsObjArrAndNotify(dstArrArr);
		} catch (final ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}

	public interface ISubstringExtractor {

		/**
		 * The whole source array and a position are passed, so an implementation can pair the cell
		 * with its own per-cell data.
		 */
		String extract(String[][] srcArrArr, int iX, int iY) throws FunctionCalculationException;
	}
}
