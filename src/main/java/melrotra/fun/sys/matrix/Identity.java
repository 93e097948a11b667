/*
 * Builds a square identity matrix whose size is read from a 1x1 input matrix and writes it to the
 * first output matrix.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;

public class Identity implements IFunction {

	public void recalculate(IFunctionData data)
			throws FunctionCalculationException {
		Matrix[] matricesIn = data.getMatricesIn();
		Matrix[] matricesOut = data.getMatricesOut();
		NumericMatrix sizeMatrix = (NumericMatrix) matricesIn[0];
		NumericMatrix out = (NumericMatrix) matricesOut[0];
		// Any input other than exactly one element is rejected before its value is read.
		if(sizeMatrix.getSizeX()!=1||sizeMatrix.getSizeY()!=1){
			throw new FunctionCalculationException("The size matrix must be of size 1x1");
		}
		// The cast truncates the value, so 3.9 gives a 3x3 identity. 0 gives an empty array, and a
		// negative value makes the allocation below throw NegativeArraySizeException, which is not
		// wrapped.
		int dim= (int)sizeMatrix.getValues()[0][0];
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
