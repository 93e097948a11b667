package melrotra.fun.sys.mathstat.statutils;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.linear.InvalidMatrixException;

/**
 * Calculates the percentile of the first row in the input matrix.
 * <p>
 * For example:<br>
 * Given an <b>input values matrix</b>:<br>
 * 0 1 2 3<br>
 * And an <b>input percentile matrix (1x1)</b>:<br>
 * 60<br>
 * The output is:<br>
 * 2 <br>
 * Only the first row of the values matrix and the first element of the percentile matrix are used.
 */
public class Percentile implements IFunction {
	/**
	 * Values come from row 0 of the first input. An optional second input supplies the percentile
	 * in element [0][0]; any larger size is ignored.
	 */
	public void recalculate(final IFunctionData data) throws FunctionCalculationException {
		final Matrix [] inputMatrices = data.getMatricesIn();
		//Check input
		final NumericMatrix values = (NumericMatrix)inputMatrices[0];
		if(values.getSizeX()<1)
			throw new FunctionCalculationException("The values input matrix must be at 1xN");
		// Stays null when there is only one input. The Commons Math default constructor then
		// evaluates the 50th percentile, the median.
		NumericMatrix percentile = null;
		if(inputMatrices.length>1){
			percentile = (NumericMatrix)inputMatrices[1];
			if(percentile.getSizeX()<1 || percentile.getSizeY()<1)
				throw new FunctionCalculationException("The percentile input matrix must be 1x1");
		}
		//Calculate
		final double result;
		try {
			final org.apache.commons.math.stat.descriptive.rank.Percentile calc = 
				new org.apache.commons.math.stat.descriptive.rank.Percentile();
			// Commons Math accepts percentiles in (0, 100] and interpolates at position
			// p*(n+1)/100. For 0 1 2 3 at 60 that is position 3, value 2.
			if(percentile!=null)
				result = calc.evaluate(values.getValues()[0], percentile.getValues()[0][0]);
			else
				result=calc.evaluate(values.getValues()[0]);
		} catch (final InvalidMatrixException | IllegalArgumentException e) {
			throw new FunctionCalculationException("Calculating the percentile of the matrix "
					+values.getNamePackage()+" got", e);
		} 
		final NumericMatrix out = (NumericMatrix)data.getMatricesOut()[0];
		try {
			out.setValuesAndNotify(new double [][] {{result}});
		} catch (final ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrices of the percentile got", e);
		}
	}
}
