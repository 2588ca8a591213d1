[
  {"name": "Fazer Classic", "packageName": "watch.richface.androidwear.classic"},
  {"name": "Fazer Sport", "packageName": "watch.richface.androidwear.sport"},
  {"name": "Fazer Night", "packageName": "watch.richface.androidwear.night"}
]
