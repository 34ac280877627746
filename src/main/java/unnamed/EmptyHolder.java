/*
 * A class with no state or behaviour, only a no-argument constructor.
 */
package unnamed;

public class EmptyHolder
{
    public EmptyHolder()
    {
    }
}
