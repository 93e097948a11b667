/*
 * Converts the values of the first input matrix into text, using the string adapter for that
 * matrix's type and the default format, and writes the result to the first output, which must be a
 * text matrix.
 */
package melrotra.fun.sys.util;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.matrix.format.DefaultMatrixFormat;
import melrotra.item.matrix.string.IMatrixStringAdapter;
import melrotra.item.matrix.string.MatrixStringFlyweight;

/**
 * <p>Transforms a value into its string representation.</p>
 */
public class ToString implements IFunction {

    public void recalculate(IFunctionData data) throws FunctionCalculationException {
        Matrix input = data.getMatricesIn()[0];
        TextMatrix output = (TextMatrix) data.getMatricesOut()[0];

        // The adapter is chosen by the input's type, so each type gets its own rendering.
        IMatrixStringAdapter adapter = MatrixStringFlyweight.getAdapter(input.getMatrixType());
        try {
            // A failure while setting the values is rethrown as a calculation error with the cause
            // kept.
            output.setValuesAndNotify(adapter.getValues(input, DefaultMatrixFormat.getInstance()));
        } catch (ArgumentException e) {
            throw new FunctionCalculationException("Filling the result matrix got", e);
        }
    }

}
