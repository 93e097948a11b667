package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.VarianceCell;

/**
 * Compute the variance of the input data.
 * 
 */
public class VarianceBy extends AggregateBy
{

  /**
   * One variance per group and per column, via VarianceCell.
   */
  public VarianceBy()
  {
    super(new VarianceCell());
  }
}
