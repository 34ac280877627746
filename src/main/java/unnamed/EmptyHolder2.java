package unnamed;

public class EmptyHolder2
{
    public EmptyHolder2()
    {
    }
}
