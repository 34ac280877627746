package unnamed;

/** Hears which room of the carousel was tapped. */
public interface AdapterPositionProvider {

    void onPositionSelected(int adapterPosition);
}
