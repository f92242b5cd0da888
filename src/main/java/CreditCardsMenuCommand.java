/**
 * Command whose onCommand opens a newly built CreditCardsMenu, using the label passed to its
 * constructor.
 */
final class CreditCardsMenuCommand extends Command
{

    CreditCardsMenuCommand(StoreCardDetailsScreen storecarddetailsscreen, String s)
    {
        super(s);
        
    }

    public final void onCommand(UiEvent me)
    {
        new CreditCardsMenu().show();
    }
}
