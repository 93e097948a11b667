/*
 * Builds a square identity matrix sized by one dimension of the first input matrix, whose values
 * are never read, and writes it to the first output matrix.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

public class IdentityAs implements IFunction {

	public void recalculate(IFunctionData data)
			throws FunctionCalculationException {
			// Only the first character of the parameter matters: 'x' sizes by getSizeX, and
			// anything else, such as "y", sizes by getSizeY. For an input whose getSizeX is 3, "x"
			// yields a 3x3 identity.
			boolean isByX = ((String) data.getParameters()[0]).charAt(0)=='x';
		Matrix[] matricesIn = data.getMatricesIn();
		Matrix in = matricesIn[0];
		int dim= isByX?in.getSizeX():in.getSizeY();
		NumericMatrix out = (NumericMatrix) data.getMatricesOut()[0];
		double[][]newValues=new double[dim][dim];
		for(int m=0;m<dim;m++){
			for(int n=0;n<dim;n++){
				if(m==n){
					newValues[m][n]=1;
				}else{
					newValues[m][n]=0;
				}
			}
		}
		try {
			out.setValuesAndNotify(newValues);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException(
					"Filling the result matrix got", e);
		}
	}
}
