package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.MinCell;

/**
 * Computes the minimum of the input data.
 * 
 */
public class MinBy extends AggregateBy
{

  /**
   * One minimum per group and per column, via MinCell.
   */
  public MinBy()
  {
    super(new MinCell());
  }
}
